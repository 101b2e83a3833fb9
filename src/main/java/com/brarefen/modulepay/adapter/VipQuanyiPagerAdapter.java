/*
 * Serves exactly two prebuilt views to a ViewPager: the review page at position 0 and the right
 * page at every other position. The same two views are reused each time rather than created anew.
 */
package com.brarefen.modulepay.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class VipQuanyiPagerAdapter extends PagerAdapter {

    private final View reviewPage;
    private final View rightPage;


    public VipQuanyiPagerAdapter(View reviewPage, View rightPage) {
        this.reviewPage = reviewPage;
        this.rightPage = rightPage;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough here because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View item;
        if (position == 0) {
            item = reviewPage;
        } else {
            item = rightPage;
        }
        item.setTag(position);
        // A View can have only one parent, so a page that is still attached elsewhere is detached
        // first; otherwise addView would throw.
        if(item.getParent() instanceof ViewGroup){
            ((ViewGroup) item.getParent()).removeView(item);
        }
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
