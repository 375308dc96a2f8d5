/*
 * Inflates the shared item_card layout and looks up its image and two text views once per holder,
 * so that binds only set content. Passing false leaves it to the RecyclerView to attach the row.
 */
package com.talrizo.velratec.velratec.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrizo.velratec.velratec.R;

/**
 * The item_card row that every list of the app shows: an image, a title and a second line.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {
    ImageView imageIv;
    TextView titleTv, subTv;

    public CardViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false));
        imageIv = itemView.findViewById(R.id.itemIv);
        titleTv = itemView.findViewById(R.id.itemTitleTv);
        subTv = itemView.findViewById(R.id.itemSubTv);
    }
}
