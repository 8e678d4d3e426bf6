/*
 * Pages through intro screens in a ViewPager, inflating one page per StartScreenModel with its
 * title, message and icon. instantiateItem builds a page, adds it to the container and returns the
 * page view itself as the page's key; destroyItem removes that same view, and isViewFromObject
 * matches pages by identity with it.
 */
package com.ixlevex.breathe.meditation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.databinding.ItemStartScreenBinding;
import com.ixlevex.breathe.meditation.model.StartScreenModel;

import java.util.List;

public class StartScreenAdapter extends PagerAdapter {

    Context context;
    List<StartScreenModel> startScreenList;

    /**
     * Holds only the binding of the most recently built page; each instantiateItem call overwrites
     * it, so it cannot be used to reach pages built earlier.
     */
    ItemStartScreenBinding startScreenBinding;


    public StartScreenAdapter(Context context, List<StartScreenModel> startScreenList) {
        this.context = context;
        this.startScreenList = startScreenList;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the page can be added to the container explicitly
        // below and then returned as its key.
        ViewGroup layout = (ViewGroup) inflater
            .inflate(R.layout.item_start_screen, container, false);

        startScreenBinding = DataBindingUtil.bind(layout);

        startScreenBinding.txtTitle.setText(startScreenList.get(position).getTitle());
        startScreenBinding.txtDescription.setText(startScreenList.get(position).getMsg());
        // getImageResId holds a drawable resource ID.
        startScreenBinding.ivIcon.setImageDrawable(
            context.getResources().getDrawable(startScreenList.get(position).getImageResId()));

        // The page must be added here because the pager expects instantiateItem to attach the view
        // it returns.
        container.addView(layout);
        return layout;


    }

    @Override
    public int getCount() {
        return startScreenList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the inflated page view as the
        // key object.
        return view == o;
    }
}
