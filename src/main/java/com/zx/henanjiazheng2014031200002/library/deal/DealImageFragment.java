package com.zx.henanjiazheng2014031200002.library.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.entity.DealImg;

import unnamed.ActivityAnimator;

public class DealImageFragment extends Fragment {

    private Context context;
    DealImg dealImg;
    String type;

    public static DealImageFragment newInstance(Context context, DealImg item, String from) {
        DealImageFragment f = new DealImageFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        args.putString("type", from);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        dealImg = (DealImg) getArguments().getSerializable("item");
        type = getArguments().getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        ImageView imageView = new ImageView(context);
        com.beanu.arad.a.d.a("" + dealImg.getAdvImg(), imageView, R.drawable.icon_default);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == null || type.equals("")) {
                } else if (type.equals("0")) {
                    Intent intent = new Intent(getActivity(), DealSupplyDetailActivity.class);
                    intent.putExtra("", dealImg.getId());
                    startActivity(intent);
                    ActivityAnimator.enter(getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), DealBuyDetailActivity.class);
                    intent.putExtra("", dealImg.getId());
                    startActivity(intent);
                    ActivityAnimator.enter(getActivity());
                }
            }
        });
        return imageView;
    }
}
