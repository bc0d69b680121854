/*
 * Screen for picking when a sleep timer should stop the app, either from five preset durations in
 * a list or from a time picker dialog. On start it starts StopService and binds to it; the binder
 * it receives is the only channel through which a chosen duration, converted to milliseconds,
 * reaches the service via stopApp. The list rows come from name_list through getData into
 * TimeAdapter, and the adapter's selected position is shared state: a preset click selects its
 * row, while a picker choice clears the selection with -1.
 */
package com.tallavel.whitenoise.activities;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.liangmutian.mypicker.TimePickerDialog;
import com.tallavel.whitenoise.R;
import com.tallavel.whitenoise.adapter.TimeAdapter;
import com.tallavel.whitenoise.base.BaseActivity;
import com.tallavel.whitenoise.entities.StringBean;
import com.tallavel.whitenoise.service.StopService;
import com.tallavel.whitenoise.utils.ServiceUtils;
import com.tallavel.whitenoise.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VoiceActivity extends BaseActivity {
    private Dialog timeDialog;
    private List<StringBean> mList;
    private TimeAdapter timeAdapter;
    private List<String> name_list = new ArrayList<>();
    private boolean isBound = false;
    /**
     * Stays null until onServiceConnected runs, so every stopApp call depends on the bind having
     * already completed.
     */
    private StopService.MusicBinder mMusicBinder;
    /**
     * 文本内容
     */
    private TextView mTextView;

    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast directly, so this connection only works with StopService, whose
            // binder is a MusicBinder.
            mMusicBinder = (StopService.MusicBinder)service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 实例化列表信息
     */
    private List<StringBean> getData() {
        // Replaces mList on each call and gives each label one bean with its flag set to true. If
        // name_list is still empty, the result is empty and the list shows no rows.
        mList = new ArrayList<>();
        for (int i = 0; i < name_list.size(); i++) {
            StringBean stringBean = new StringBean();
            stringBean.setName(name_list.get(i));
            stringBean.setImageBoolean(true);
            mList.add(stringBean);
        }
        return mList;
    }

    /**
     * Appends rather than resets, so calling it twice would duplicate rows. The order of the five
     * labels must match the cases in onAItemClick.
     */
    private void setName_list() {
        name_list.add("00:10:00");
        name_list.add("00:30:00");
        name_list.add("01:00:00");
        name_list.add("01:30:00");
        name_list.add("02:00:00");
    }
    @Override
    public void initializeInjector() {
    }

    @Override
    protected void onCreateForPresenter(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {
        // The service is started with this action before binding, so bindMusicService's running
        // check can pass.
        Intent intent = new Intent(this,StopService.class);
        intent.setAction("com.tallavel.whitenoise.START");
        startService(intent);
        bindMusicService();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_voice;
    }

    private void bindMusicService(){
        // Binds only when the service is found running under this class name. Otherwise nothing is
        // bound and mMusicBinder stays null.
        if ( ServiceUtils.isServiceRun(this,"com.tallavel.whitenoise.service.StopService")){
            Intent intent = new Intent(VoiceActivity.this,StopService.class);
            bindService(intent,mServiceConnection,BIND_AUTO_CREATE);
            // isBound holds the result of this bind call.
            isBound = bindService(intent,mServiceConnection, BIND_AUTO_CREATE);
        }
    }


    private ViewGroup bannerViewContainer;

    @Override
    public void initViews(Bundle savedInstanceState) {
        Utils.setStatusBar(this, false, false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Must run before initList, because getData builds the rows from name_list.
        setName_list();//数据
        initList();
        mTextView = (TextView) findViewById(R.id.textView);
        Button button = (Button) findViewById(R.id.time_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePick();
            }
        });

    }

    private void showTimePick() {
        // The dialog is built once on first use and then reused.
        if (null == timeDialog) {
            TimePickerDialog.Builder builder = new TimePickerDialog.Builder(this);
            timeDialog = builder.setOnTimeSelectedListener(new TimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(int[] data) {
                    // data[0] is taken as hours and data[1] as minutes. The label is not
                    // zero-padded, so 1 and 5 show as "1:5".
                    mTextView.setText(data[0]+":"+data[1]);
                    // -1 matches no row, so the preset selection is cleared visually when a custom
                    // time is chosen.
                    timeAdapter.setType(-1);
                    timeAdapter.notifyDataSetChanged();
                    // Example: data = {1, 30} gives (60 + 30) * 60000 = 5,400,000 ms.
                    mMusicBinder.stopApp((data[0]*60+data[1])*60000);
                }
            }).create();

        }
        timeDialog.show();
    }
    private void initList() {
        timeAdapter = new TimeAdapter(this, getData());
        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(timeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onAItemClick(parent, view, position, id);
            }
        });

    }
    public void onAItemClick(AdapterView<?> parent, View view, int position,
                             long id) {
        Log.d("po---->",position+"");
        // Marks the clicked row as selected; notifyDataSetChanged redraws the rows so the icons
        // update.
        timeAdapter.setType(position);
        timeAdapter.notifyDataSetChanged();
        // Each case converts the row's label to milliseconds. For example, case 3 ("01:30:00")
        // gives 90*60*1000 = 5,400,000. Any other position sends nothing.
        switch (position){
            case 0:
                mMusicBinder.stopApp(10*60*1000);
                break;
            case 1:
                mMusicBinder.stopApp(30*60*1000);
                break;
            case 2:
                mMusicBinder.stopApp(60*60*1000);
                break;
            case 3:
                mMusicBinder.stopApp(90*60*1000);
                break;
            case 4:
                mMusicBinder.stopApp(120*60*1000);
                break;

            default:
                break;

        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in bindMusicService when the screen is destroyed.
        unbindService(mServiceConnection);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow enabled in initViews closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected ViewGroup getBannerViewContainer() {
        // Looked up once and cached for later calls.
        if (bannerViewContainer == null) {
            bannerViewContainer = (FrameLayout) findViewById(R.id.guanggao);
        }
        return bannerViewContainer;
    }
}
