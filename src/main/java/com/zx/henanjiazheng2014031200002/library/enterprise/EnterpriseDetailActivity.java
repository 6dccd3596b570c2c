package com.zx.henanjiazheng2014031200002.library.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.common.ProgressWebViewActivity;
import com.zx.henanjiazheng2014031200002.base.common.WriteReviewActivity;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;
import com.zx.henanjiazheng2014031200002.entity.EnterpriseDetail;

import unnamed.ActivityAnimator;
import unnamed.AppUtils;
import unnamed.DataCallback;
import unnamed.EnterpriseDetailPresenter;
import unnamed.EnterpriseImagePagerAdapter;
import unnamed.EnterpriseMenuAdapter;
import unnamed.FavouriteHelper;
import unnamed.ToastHelper;

public class EnterpriseDetailActivity extends MyActivity implements DataCallback {

    private ListView listView;
    private EnterpriseMenuAdapter adapter;
    private ViewPager viewPager;
    private EnterpriseImagePagerAdapter imageAdapter;

    FavouriteHelper favouriteHelper;

    // 头部
    private TextView nameView;
    private TextView categoryView;
    TextView phoneView;
    private TextView addressView;

    EnterpriseDetailPresenter detailPresenter;
    String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_detail_activity);

        companyId = getIntent().getStringExtra("companyID");

        nameView = (TextView) findViewById(R.id.enterprise_detail_name);
        categoryView = (TextView) findViewById(R.id.enterprise_detail_category);
        phoneView = (TextView) findViewById(R.id.enterprise_detail_phone);
        addressView = (TextView) findViewById(R.id.enterprise_detail_addr);

        listView = (ListView) findViewById(R.id.enterprise_listview);
        adapter = new EnterpriseMenuAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        viewPager = (ViewPager) findViewById(R.id.enterprise_detail_viewpager);

        detailPresenter = new EnterpriseDetailPresenter(this);

        detailPresenter.load(companyId);

        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhone(EnterpriseDetailActivity.this, phoneView.getText().toString());
            }
        });
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            switch (pos) {
            case 0:// 企业简介
                Intent intent = new Intent();
                intent.setClass(EnterpriseDetailActivity.this, ProgressWebViewActivity.class);
                intent.putExtra("url", detailPresenter.getDetail().getContent());
                intent.putExtra("title", getResources().getString(R.string.enterprise_briefintro));
                startActivity(intent);
                ActivityAnimator.enter(EnterpriseDetailActivity.this);
                break;

            case 1:// 企业项目推介
                Intent intent1 = new Intent();
                intent1.setClass(EnterpriseDetailActivity.this, EnterpriseProgramActivity.class);
                intent1.putExtra("companyID", companyId);
                startActivity(intent1);
                ActivityAnimator.enter(EnterpriseDetailActivity.this);
                break;
            case 2:// 企业留言
                Intent intent2 = new Intent();
                intent2.setClass(EnterpriseDetailActivity.this, EnterpriseLeaveMessageActivity.class);
                intent2.putExtra("companyID", companyId);
                startActivity(intent2);
                ActivityAnimator.enter(EnterpriseDetailActivity.this);
                break;
            case 3:// 评价
                Intent intent3 = new Intent();
                intent3.setClass(EnterpriseDetailActivity.this, WriteReviewActivity.class);
                intent3.putExtra("", companyId);
                intent3.putExtra("type", "2");
                startActivity(intent3);
                ActivityAnimator.enter(EnterpriseDetailActivity.this);
                break;
            case 4:// 企业导航
                if ((detailPresenter.getDetail().getMapx() != 0 && detailPresenter.getDetail().getMapy() != 0)) {
                    Intent intent4 = new Intent();
                    intent4.setClass(EnterpriseDetailActivity.this, EnterpriseMapActivity.class);
                    intent4.putExtra("mapx", detailPresenter.getDetail().getMapx());
                    intent4.putExtra("mapy", detailPresenter.getDetail().getMapy());
                    intent4.putExtra("company", detailPresenter.getDetail().getCompany());
                    startActivity(intent4);
                    ActivityAnimator.enter(EnterpriseDetailActivity.this);
                } else {
                    ToastHelper.show(EnterpriseDetailActivity.this, "未获得坐标信息");
                }
                break;
            case 5:
                AppUtils.share(EnterpriseDetailActivity.this, detailPresenter.getDetail().getCompany(), detailPresenter.getDetail()
                        .getCompany()
                        + ""
                        + detailPresenter.getDetail().getTelphone()
                        + ""
                        + detailPresenter.getDetail().getAddress()
                        + ""
                        + detailPresenter.getDetail().getContent());
                break;
            default:
                break;
            }
        }
    };

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.enterprise_detail);
    }

    @Override
    protected boolean setupBackButton(Button button) {
        button.setText(R.string.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return true;
    }

    @Override
    protected boolean setupRightButton(ImageView button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favouriteHelper == null) {
                    favouriteHelper = new FavouriteHelper(EnterpriseDetailActivity.this, EnterpriseDetailActivity.this);
                }
                if (AppApplication.getInstance().user.getUserId() == null) {
                    try {
                        Intent intent = new Intent(EnterpriseDetailActivity.this, Class.forName("com.zx.henanjiazheng2014031200002."
                                + "library.user.LoginActivity"));
                        startActivity(intent);
                        ActivityAnimator.enterLogin(EnterpriseDetailActivity.this);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (detailPresenter.getDetail().getIsFavourites().equals("1")) {
                        favouriteHelper.removeFavourite(companyId);
                    } else {
                        favouriteHelper.addFavourite(companyId, 5);
                    }
                }
            }
        });
        return true;
    }

    @Override
    public void onResult(int type) {
        switch (type) {
        case 0:
            EnterpriseDetail item = detailPresenter.getDetail();
            nameView.setText(item.getCompany());
            categoryView.setText(item.getCreditRating() + "");
            phoneView.setText(item.getTelphone());
            addressView.setText(item.getAddress());
            imageAdapter = new EnterpriseImagePagerAdapter(getSupportFragmentManager(), this, item.getImgList());
            viewPager.setAdapter(imageAdapter);

            if (detailPresenter.getDetail().getIsFavourites().equals("1")) {
                getRightButton().setSelected(true);
            }
            break;
        case 3:// 取消收藏
            detailPresenter.getDetail().setIsFavourites("0");
            getRightButton().setSelected(false);
            break;
        case 4:// 添加收藏
            detailPresenter.getDetail().setIsFavourites("1");
            getRightButton().setSelected(true);
            break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastHelper.show(this, msg);
    }
}
