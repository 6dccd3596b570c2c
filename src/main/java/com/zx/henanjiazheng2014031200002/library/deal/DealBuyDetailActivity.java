package com.zx.henanjiazheng2014031200002.library.deal;

/** A buy request's detail: the supply screen under the manifest's label. */
public class DealBuyDetailActivity extends DealSupplyDetailActivity {
}
