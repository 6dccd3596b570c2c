package com.zx.henanjiazheng2014031200002.library.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.MapApplication;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;

import unnamed.ActivityAnimator;
import unnamed.ViewBitmapUtil;

public class EnterpriseMapActivity extends MyActivity {

    private MapApplication mapApplication;
    private MapView mapView;
    private MapController mapController;
    private double mapX;
    private double mapY;
    private GeoPoint centerPoint;
    private String companyName;

    private PopupOverlay popupOverlay = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mapX = intent.getDoubleExtra("mapx", 116.404556);
        mapY = intent.getDoubleExtra("mapy", 39.914492);
        companyName = intent.getStringExtra("company");
        mapApplication = MapApplication.getInstance();
        mapApplication.initMap(this);
        setContentView(R.layout.enterprise_map);
        mapView = (MapView) findViewById(R.id.bmapsView);
        mapController = mapView.getController();
        mapController.enableClick(true);
        mapController.setZoom(16);// 地图
        // 聚焦点
        centerPoint = new GeoPoint((int) (mapY * 1E6), (int) (mapX * 1E6));
        mapController.setCenter(centerPoint);
        // 创建 弹出泡泡图层
        popupOverlay = new PopupOverlay(mapView, null);
        showCompanyPopup(mapY, mapX, companyName);
    }

    // 在地图上显示企业名称
    private void showCompanyPopup(double latitude, double longitude, String company) {
        View popView = getLayoutInflater().inflate(R.layout.pop_text_view, null);
        TextView nameTextView = (TextView) popView.findViewById(R.id.textcache);
        nameTextView.setText(company);
        // 经纬度，以微度为单位
        GeoPoint p = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
        // 把信息层绘制到 Bitmap 中，利用底图坐标信息进行定位
        popupOverlay.showPopup(ViewBitmapUtil.toBitmap(nameTextView), p, 8);
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.enterprise_look_map);
    }

    @Override
    protected boolean setupBackButton(Button button) {
        button.setText(R.string.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnterpriseMapActivity.this.finish();
                ActivityAnimator.exit(EnterpriseMapActivity.this);
            }
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        mapView.destroy();
        if (mapApplication.mapManager != null) {
            mapApplication.mapManager.destroy();
            mapApplication.mapManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        if (mapApplication.mapManager != null) {
            mapApplication.mapManager.stop();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        if (mapApplication.mapManager != null) {
            mapApplication.mapManager.start();
        }
        super.onResume();
    }
}
