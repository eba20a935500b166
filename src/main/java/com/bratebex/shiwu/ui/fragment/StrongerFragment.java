/*
 * Shows a grid of five photo enhancement categories and opens an image-selection dialog whose
 * result goes to StrongerResultActivity. onCreateView fills list with the data items and binds
 * list to a CustomAdapter. onViewCreated then loads a banner and one native ad, appended after the
 * categories. A tap may first pass through requestVipPermission, keyed by grid position.
 */
package com.bratebex.shiwu.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.qixinginc.module.smartad.BaseNativeAd;
import com.qixinginc.module.smartapp.app.QXFragment;
import com.bratebex.shiwu.MainActivity;
import com.bratebex.shiwu.MyApp;
import com.bratebex.shiwu.R;
import com.bratebex.shiwu.data.model.AdListItem;
import com.bratebex.shiwu.data.model.StrongerType;
import com.bratebex.shiwu.ui.activity.StrongerResultActivity;
import com.bratebex.shiwu.ui.adapter.CustomAdapter;
import com.bratebex.shiwu.ui.dialog.AiselectImgDialog;

import java.util.ArrayList;
import java.util.Iterator;

public class StrongerFragment extends QXFragment {

    private GridView gridView;
    /**
     * Enhancement items built by initData and copied into list, which is what the grid displays.
     */
    private final ArrayList<AdListItem.DataItem> mDataList = new ArrayList<>();
    private final ArrayList<AdListItem.AdItem> mAdList = new ArrayList<>();
    /**
     * Shared with mAdapter by reference, so any change must be followed by notifyDataSetChanged to
     * show.
     */
    private ArrayList<AdListItem> list = new ArrayList<>();
    private CustomAdapter mAdapter;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stronger, container, false);
        // Runs before initView so the adapter is created over a filled list.
        initData();
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Comes after onCreateView, so mAdapter exists when the native ad callback calls
        // updateListView.
        getAd().loadBanner("ad_banner_guide_page", view.findViewById(R.id.ads_content));
        loadAd();
    }

    private void loadAd() {
        getAd().loadNative("ad_native_guide_page", 1, (success, adList) -> {
            if (success) {
                // Reached only on success; an empty adList leaves mAdList empty and just refreshes
                // the grid.
                mAdList.clear();
                // Only the first native ad is shown
                Iterator<BaseNativeAd> iterator = adList.iterator();
                if (iterator.hasNext()) {
                    BaseNativeAd item = iterator.next();
                    mAdList.add(new AdListItem.AdItem(item));
                }
                updateListView();
            }
        });
    }

    private void initData() {
        mDataList.clear();
        mDataList.add(new AdListItem.DataItem(new StrongerType(StrongerType.Dehaze.ID)));
        mDataList.add(new AdListItem.DataItem(new StrongerType(StrongerType.ContrastEnhance.ID)));
        mDataList.add(new AdListItem.DataItem(new StrongerType(StrongerType.QualityEnhance.ID)));
        mDataList.add(new AdListItem.DataItem(new StrongerType(StrongerType.StretchRestore.ID)));
        mDataList.add(new AdListItem.DataItem(new StrongerType(StrongerType.DefinitionEnhance.ID)));
        // Clearing first keeps list to exactly these five items if the view is created again.
        list.clear();
        list.addAll(mDataList);
    }

    /**
     * Appends after the five categories, so one ad sits at position 5. Ad entries already in list
     * are not removed.
     */
    private void updateListView() {
        for (AdListItem.AdItem item : mAdList) {
            list.add(item);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        gridView = view.findViewById(R.id.grid_view);
        mAdapter = new CustomAdapter(getContext(), list);
        // 设置适配器
        gridView.setAdapter(mAdapter);

        // 设置点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is looked up per grid position. When it is true, the flag is cleared
                // for that position inside the callback, and the dialog follows.
                if (MyApp.getAdRewardPhotoEnhance(position)) {
                    requestVipPermission("ad_reward_photo_enhance", () -> {
                        MyApp.setAdRewardPhotoEnhance(position, false);
                        showDialog(position);
                    });
                } else {
                    showDialog(position);
                }
            }
        });
    }

    private void showDialog(int position) {
        AdListItem item = list.get(position);
        // Type 0 items are cast to DataItem; other types, such as an appended ad, open nothing.
        if (item.type == 0) {
            StrongerType data = (StrongerType) ((AdListItem.DataItem) item).data;
            AiselectImgDialog aiselectImgDialog = new AiselectImgDialog((MainActivity) getActivity(), data, StrongerResultActivity.class);
            // The string concatenation logs the fixed text "click4" on every dialog open.
            Log.e("click", "click" + 4);
            aiselectImgDialog.show();
        }
    }
}
