/*
 * Feeds an auto-scrolling image slider. For each item it inflates image_slider_layout_item, loads
 * the item's image URL with Glide, styles the caption, and makes a tap start an ACTION_VIEW intent
 * for the item's link. The item list can be swapped whole by renewItems or changed one entry at a
 * time by addItem and deleteItem, and each of these calls notifyDataSetChanged so the slider
 * redraws. The Context given at construction is the one used to launch the link.
 */
package com.sylafen.conversa2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterLogin extends SliderViewAdapter<SliderAdapterLogin.SliderAdapterVH> {


    private List<SliderData> mSliderItems = new ArrayList<>();

    private Context context;

    public SliderAdapterLogin(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is stored by reference, not copied, so addItem and deleteItem later mutate
     * that same list object.
     */
    public void renewItems(List<SliderData> sliderItems) {
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * position must be from 0 to getCount() minus one, otherwise List.remove throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(SliderData sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        final SliderData sliderItem = mSliderItems.get(position);
        viewHolder.textViewDescription.setTextSize(16);
        viewHolder.textViewDescription.setTextColor(Color.WHITE);
        // Glide binds the request to the item view's lifecycle, and fitCenter scales the image to
        // fit inside the view without cropping.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getImgUrl())
                .fitCenter()
                .into(viewHolder.imageViewBackground);

        // The link is read at bind time, so the listener opens the link of the item shown at this
        // position, and a rebind replaces the listener.
        final String url = mSliderItems.get(position).getUrl();

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity (new Intent( Intent.ACTION_VIEW, Uri.parse( url )));

            }
        });
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    /**
     * Looks up the item's child views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        TextView textViewDescription;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
