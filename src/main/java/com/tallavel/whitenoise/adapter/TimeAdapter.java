/*
 * Adapts StringBean labels to list rows and marks one row as selected. The caller picks that row
 * with setType, and any value with no matching position, such as -1, selects none. Each time
 * getView draws a row, it sets the row's icon and writes the matching flag back into the bean.
 * Rows reuse their child views through a ViewHolder kept in the tag.
 */
package com.tallavel.whitenoise.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavel.whitenoise.R;
import com.tallavel.whitenoise.entities.StringBean;

import java.util.List;

public class TimeAdapter extends BaseAdapter{
    private LayoutInflater layoutInflater;
    private List<StringBean> mString;
    private Context mContext;
    /**
     * Position of the selected row; -1 means no row is selected.
     */
    private int type = -1;
    private boolean first = true;

    public TimeAdapter(Context mContext, List <StringBean> mString) {
        this.mContext = mContext;
        this.mString = mString;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mString.size();
    }

    @Override
    public Object getItem(int position) {
        return mString.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        StringBean itemStr = mString.get(position);
        if(convertView == null){
            view = layoutInflater.inflate(R.layout.time_list_item,null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView)view.findViewById(R.id.timename);
            viewHolder.aimageview =(ImageView)view.findViewById(R.id.aimageview);
            view.setTag(viewHolder);
        }else {
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }
        // The selected row gets the selected icon and its bean flag is set to false; every other
        // row gets the unselected icon and true. Only rows that have been drawn have their flags
        // updated.
        if(type == position){
            viewHolder.aimageview.setImageResource(R.mipmap.xuanzhong);
            itemStr.setImageBoolean(false);
            Log.d("i--->",position+"");
        }else{
            Log.d("B--->",position+"");
            viewHolder.aimageview.setImageResource(R.mipmap.weixuanzhong);
            itemStr.setImageBoolean(true);

        }

        viewHolder.textView.setText(itemStr.getName());
        return view;
    }
    class ViewHolder{
        private TextView textView;
        private ImageView aimageview;
    }
    /**
     * Only stores the position; the caller must call notifyDataSetChanged for the icons to redraw.
     */
    public void setType(int position){
        type = position;
    }

}
