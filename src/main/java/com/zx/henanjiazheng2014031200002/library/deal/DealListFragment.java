package com.zx.henanjiazheng2014031200002.library.deal;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.base.core.BaseListFragment;

import unnamed.ActivityAnimator;
import unnamed.DataCallback;
import unnamed.DealGoodsAdapter;
import unnamed.DealImagePagerAdapter;
import unnamed.DealListPresenter;
import unnamed.ToastHelper;

public class DealListFragment extends BaseListFragment implements DataCallback {

    private DealGoodsAdapter goodsAdapter;
    private DealImagePagerAdapter imageAdapter;

    private ViewPager viewPager;
    private CirclePageIndicator indicator;
    TextView titleView;

    DealListPresenter dealPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealPresenter = new DealListPresenter(this);
        dealPresenter.load();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListAdapter(null);

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.deal_listhead_viewpager, null);
        viewPager = (ViewPager) header.findViewById(R.id.viewpager);
        indicator = (CirclePageIndicator) header.findViewById(R.id.indicator);
        titleView = (TextView)header.findViewById(R.id.pager_title);

        imageAdapter = new DealImagePagerAdapter(getChildFragmentManager(), getActivity(), dealPresenter.getImageList(), "0");

        viewPager.setAdapter(imageAdapter);
        indicator.setViewPager(viewPager);

        viewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                PointF down = new PointF();
                PointF up = new PointF();

                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    // Keep parent views from intercepting touch events.
                    ((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
                    if (down.x == up.x && down.y == up.y) {
                    }
                }

                return false;
            }

        });

        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                titleView.setText(dealPresenter.getImageList().get(position).getProductName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        getListView().addHeaderView(header);

        goodsAdapter = new DealGoodsAdapter(getActivity(), dealPresenter.getGoodsList());
        setListAdapter(goodsAdapter);
        if (dealPresenter.getGoodsList().size() == 0) {
            setListShown(false);
        }
    }

    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {

        if (position == 0)
            return;
        Intent intent = new Intent(getActivity(), DealSupplyDetailActivity.class);
        intent.putExtra("", dealPresenter.getGoodsList().get(position - 1).getId());
        startActivity(intent);
        ActivityAnimator.enter(getActivity());
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.nav_indexJ);
    }

    @Override
    public void onResult(int type) {
        setListShown(true);
        switch (type) {
        case 0:
            if (dealPresenter.getImageList().size() > 0) {
                titleView.setText(dealPresenter.getImageList().get(0).getProductName());
            }
            if (imageAdapter != null)
                imageAdapter.notifyDataSetChanged();
            goodsAdapter.notifyDataSetChanged();
            break;
        default:
            break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastHelper.show(getActivity(), msg);
        setListShown(true);
    }

}
