/*
 * Adapts a list of ItemBean objects to rows that each show a name and an image resource. Rows are
 * inflated only when no recycled view is offered. A ViewHolder stored in the view's tag keeps the
 * child lookups, so recycled rows skip findViewById.
 */
package com.tallavel.whitenoise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavel.whitenoise.R;
import com.tallavel.whitenoise.entities.ItemBean;

import java.util.List;

public class ItemAdapter extends BaseAdapter{

    private LayoutInflater layoutInflater;
    private List<ItemBean> mData;
    private Context mContext;

    public ItemAdapter(Context mContext, List<ItemBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws if position is outside the list; the ListView only asks for positions below
        // getCount.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        ItemBean itemBean = mData.get(position);
        if(convertView == null){
            view = layoutInflater.inflate(R.layout.drawer_list_item,null);
            viewHolder = new ViewHolder();
            viewHolder.imageView =  (ImageView)view.findViewById(R.id.imageview);
            viewHolder.textView = (TextView)view.findViewById(R.id.name);
            view.setTag(viewHolder);
        }else {
            view = convertView;
            // A recycled view always carries the ViewHolder set when it was first inflated.
            viewHolder = (ViewHolder)view.getTag();
        }
        viewHolder.textView.setText(itemBean.getName());
        // getImage is used as a drawable resource id.
        viewHolder.imageView.setImageResource(itemBean.getImage());
        return view;
    }

    class ViewHolder{
        private ImageView imageView;
        private TextView textView;
    }
}
