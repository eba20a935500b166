/*
 * Turns each AdListItem of the list it is given into a TextView whose text depends on the item's
 * type field. The list is held, not copied here, so the caller's list positions are the grid's
 * positions and item ids.
 */
package com.bratebex.shiwu.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratebex.shiwu.data.model.AdListItem;
import com.bratebex.shiwu.data.model.ToolType;

import java.util.ArrayList;

/**
 * Shows each tile as its type's name, or an ad tile as the ad's title.
 */
public class CustomAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<AdListItem> mList;

    public CustomAdapter(Context context, ArrayList<AdListItem> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is and must be a TextView, as every view this adapter
        // makes is.
        TextView tile = convertView != null ? (TextView) convertView : new TextView(mContext);
        AdListItem item = mList.get(position);
        // Type 0 is read as a DataItem holding a ToolType; any other value is read as an AdItem.
        if (item.type == 0) {
            tile.setText(((ToolType) ((AdListItem.DataItem) item).data).getName(mContext));
        } else {
            tile.setText(((AdListItem.AdItem) item).ad.getTitle());
        }
        return tile;
    }
}
