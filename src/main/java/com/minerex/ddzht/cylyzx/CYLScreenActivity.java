/*
 * Shows a filter form whose rows, labels and option sources depend on the integer "type" extra,
 * and returns the chosen criteria to the calling screen. Clicking a row either builds a fixed
 * option list locally or asks the server for one through HttpManager. Either way, the list goes to
 * CYLSelectActivity, and the item it returns is written into the row, into selectcode and into
 * listbean. Server replies arrive in onNext, where the doit field decides whether to open the
 * picker or send a second request. The search button collects the typed price and quantity bounds,
 * places them in listbean and finishes with RESULT_OK. Three fields carry state between a click,
 * its network reply and the picker result: the shared intent intenttt, the latest request Api, and
 * doit.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CYLSearchItemBean;
import com.minerex.ddzht.bean.apibean.CYLApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener, network listener (onNext and onError) and refresh
 * listener, so every row click and every HttpManager reply comes back into this one instance.
 */
public class CYLScreenActivity extends BaseActivity implements View.OnClickListener, HttpOnNextListener, OnRcvRefreshListener {
    /**
     * Shown as the hint on every unset row, and restored on a row when the picker returns an item
     * whose name equals this same text.
     */
    private static String unlimitedHint = "不限";
    private static String shenchangongxu = "生产工序";
    private static String zhenxing = "针型";
    private static String zhenshu = "针数";
    private static String chanpingfenlei = "产品分类";
    private static String gongnfenlei = "功能分类";
    private static String yuanliaofenlei = "原料分类";
    private static String gongyifenlei = "工艺分类";
    private static String dshuliang = "订单数量";
    private static String djiage = "订单价格";
    private static String gongxu = "生产工序";
    /**
     * Never reassigned in this class, so dosearch always sends true under the "issearch" extra.
     */
    private static boolean issearch=true;
    @BindView(R.id.et_start_price)
    EditText etStartPrice;
    @BindView(R.id.et_end_price)
    EditText etEndPrice;
    @BindView(R.id.et_start_num)
    EditText etStartNum;
    @BindView(R.id.et_end_num)
    EditText etEndNum;

    @BindView(R.id.screen_search)
    Button search;
    @BindView(R.id.cyl_select_1)
    MyTextView select_1;
    @BindView(R.id.cyl_select_2)
    MyTextView select_2;
    @BindView(R.id.cyl_select_3)
    MyTextView select_3;
    @BindView(R.id.cyl_select_4)
    MyTextView select_4;
    @BindView(R.id.cyl_select_5)
    MyTextView select_5;
    @BindView(R.id.cyl_select_6)
    MyTextView select_6;
    @BindView(R.id.cyl_select_7)
    MyTextView select_7;
    @BindView(R.id.cyl_select_8)
    MyTextView select_8;
    @BindView(R.id.cyl_select_9)
    MyTextView select_9;
    @BindView(R.id.cl_input)
    ConstraintLayout clInput;
    /**
     * Holds the most recently sent request; onNext acts only on replies whose tag equals this
     * request's getMothed() value.
     */
    private CYLApi Api;
    /**
     * Read once in onCreate and 0 when the extra is absent; it picks the row setup in inttview,
     * the click branch in onClick and the insertion slot in dosearch.
     */
    private Integer type;
    /**
     * One intent to CYLSelectActivity, reused for every picker launch; its "type", "viewid" and
     * "list" extras are overwritten on later clicks rather than cleared.
     */
    private Intent intenttt;
    /**
     * Indexed by row number 1 to 9, with slot 0 unused; holds the code of the item chosen in that
     * row so a dependent row can query with it, e.g. selectcode[1] feeds the select_2 request.
     */
    private String[] selectcode = new String[10];
    CYLSearchItemBean requestvalue=new CYLSearchItemBean();
    /**
     * Pre-filled with ten placeholder beans in onCreate so that onActivityResult can replace slots
     * 1 to 9 with set() in any order; dosearch then inserts and appends the range bean before
     * returning it.
     */
    List<CYLSearchItemBean> listbean=new ArrayList<>();

    /**
     * Boundaries for setpriceandintent and setnumandintent: the first value becomes a range from
     * 0, the last an open-ended lower bound, and each one between runs from the previous value.
     */
    private static String []dprice={"1000","2000","3000","4000","4000"};
    private static String []dnum={"500","1000","2000","3000","4000"};
    /**
     * Carriage labels for type 4; setCarriageandintent passes each string through as the item's
     * num instead of splitting it into bounds.
     */
    private static String []Carriage={"15","15-30","30-50","50-70","70"};
    /**
     * Fixed choices listed by setintent, where each item's code becomes its index as a string.
     */
    private static String []Place={"国产","进口"};
    private static String []buy={"全新","二手"};
    private static String []supply={"需求","供应"};

    /**
     * Called when the activity is first created.  This is where you should do
     * all of your normal static set up: create views, bind data to lists, and
     * so on.  This method is passed a Bundle object containing the activity's
     * previous state, if that state was captured.  Always followed by onStart().
     *
     * @param savedInstanceState The activity's previously frozen state, if
     *                           there was one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cylyzx_select);
        initToorBarBack("筛选");
        ButterKnife.bind(this);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // The activity is passed as the listener, so replies to doHttpDeal come back to onNext or
        // onError here.
        httpManager = new HttpManager(this, this);
        intenttt = new Intent(CYLScreenActivity.this, CYLSelectActivity.class);
        // Ten entries make indices 0 to 9 valid for listbean.set in onActivityResult; set() on a
        // shorter list would throw IndexOutOfBoundsException.
        for (int i = 0; i < 10; i++) {
            listbean.add(new CYLSearchItemBean("a"));
        }
        // Order matters: initonclick only attaches listeners to rows that are visible when it
        // runs, so it must come after inttview has set visibility.
        inttview();
        initonclick();
    }

    /**
     * Sets row labels, hints and visibility for the current type; rows not touched keep their
     * inflated visibility. clInput, which holds the fields read by dosearch, is shown for types
     * 1-3, 5-8 and 10 but not for 0, 4 or 9. A type outside 0-10 matches no case and leaves the
     * layout as inflated.
     */
    private void inttview() {
        CYLSearchItemBean bean=new CYLSearchItemBean();
        switch (type) {
            case 0:
                select_3.setVisibility(View.VISIBLE);
                select_1.setKey(shenchangongxu);
                select_2.setKey(zhenxing);
                select_3.setKey(zhenshu);
                select_1.setValueHint(unlimitedHint);
                select_2.setValueHint(unlimitedHint);
                select_3.setValueHint(unlimitedHint);
                break;
            case 1:
            case 2:
            case 3:
                select_3.setVisibility(View.VISIBLE);
                select_1.setKey(shenchangongxu);
                select_2.setKey(zhenxing);
                select_3.setKey(zhenshu);
                select_1.setValueHint(unlimitedHint);
                select_2.setValueHint(unlimitedHint);
                select_3.setValueHint(unlimitedHint);
                clInput.setVisibility(View.VISIBLE);
                break;
            case 4:
                select_1.setKey("运载范围");
                select_2.setKey("价格");
                select_2.setValueHint(unlimitedHint);
                // The bean checked here is the fresh instance created at the top of this method,
                // not an earlier selection, so select_1 shows whatever num a newly built
                // CYLSearchItemBean carries, or the unlimited hint if that is empty.
                if (!TextUtils.isEmpty(bean.num)) {
                    select_1.setValue(bean.num);
                } else {
                    select_1.setValueHint(unlimitedHint);
                }
                break;
            case 5:

                select_3.setVisibility(View.VISIBLE);
                select_4.setVisibility(View.VISIBLE);
                select_1.setKey(chanpingfenlei);
                select_2.setKey(gongnfenlei);
                select_3.setKey(yuanliaofenlei);
                select_4.setKey(gongyifenlei);
                select_1.setValueHint(unlimitedHint);
                select_2.setValueHint(unlimitedHint);
                select_3.setValueHint(unlimitedHint);
                select_4.setValueHint(unlimitedHint);
                clInput.setVisibility(View.VISIBLE);
                break;
            case 6:
                select_1.setKey(yuanliaofenlei);
                select_1.setValueHint(unlimitedHint);
                // Hiding select_2 here means initonclick gives it no click listener for type 6.
                select_2.setVisibility(View.GONE);
                clInput.setVisibility(View.VISIBLE);
                break;
            case 7:
                select_1.setKey("种类");
                select_2.setKey("分类");
                select_1.setValueHint(unlimitedHint);
                select_2.setValueHint(unlimitedHint);
                clInput.setVisibility(View.VISIBLE);
                break;
            case 8:
                select_3.setVisibility(View.VISIBLE);
                select_4.setVisibility(View.VISIBLE);
                select_5.setVisibility(View.VISIBLE);
                select_6.setVisibility(View.VISIBLE);
                select_7.setVisibility(View.VISIBLE);
                select_1.setKey(zhenxing);
                select_2.setKey(zhenshu);
                select_3.setKey("产地类型");
                select_4.setKey("设备分类");
                select_5.setKey("设备品牌");
                select_6.setKey("买卖类型");
                select_7.setKey("供需类型");
                select_1.setValueHint(unlimitedHint);
                select_2.setValueHint(unlimitedHint);
                select_3.setValueHint(unlimitedHint);
                select_4.setValueHint(unlimitedHint);
                select_5.setValueHint(unlimitedHint);
                select_6.setValueHint(unlimitedHint);
                select_7.setValueHint(unlimitedHint);
                clInput.setVisibility(View.VISIBLE);
                break;
            case 9:
                select_1.setKey("设备分类");
                select_2.setKey("产地");
                select_1.setValueHint(unlimitedHint);
                select_2.setValueHint(unlimitedHint);
                break;
            case 10:
                select_1.setKey(zhenxing);
                select_2.setKey(zhenshu);
                select_1.setValueHint(unlimitedHint);
                select_2.setValueHint(unlimitedHint);
                clInput.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only rows visible at this point get the activity as click listener; a row made visible
     * afterwards would not react to clicks.
     */
    private void initonclick() {
        search.setOnClickListener(this);
        if (select_1.getVisibility() == View.VISIBLE) {
            select_1.setOnClickListener(this);
        }
        if (select_2.getVisibility() == View.VISIBLE) {
            select_2.setOnClickListener(this);
        }
        if (select_3.getVisibility() == View.VISIBLE) {
            select_3.setOnClickListener(this);
        }
        if (select_4.getVisibility() == View.VISIBLE) {
            select_4.setOnClickListener(this);
        }
        if (select_5.getVisibility() == View.VISIBLE) {
            select_5.setOnClickListener(this);
        }
        if (select_6.getVisibility() == View.VISIBLE) {
            select_6.setOnClickListener(this);
        }
        if (select_7.getVisibility() == View.VISIBLE) {
            select_7.setOnClickListener(this);
        }
        if (select_8.getVisibility() == View.VISIBLE) {
            select_8.setOnClickListener(this);
        }
        if (select_9.getVisibility() == View.VISIBLE) {
            select_9.setOnClickListener(this);
        }
    }

    /**
     * Tells onNext what the pending reply is for. With 1, the returned list goes to the picker.
     * With 2 or 6, a follow-up request ("33" or "10") is sent and doit becomes 1. With 0, nothing
     * is awaited.
     */
    private int doit=0;
    private boolean success=false;
    @Override
    public void onClick(View view) {
        // Written on every click before any branch, so a picker launched directly below, or later
        // from onNext, carries the row that was clicked.
        intenttt.putExtra("type", type);
        intenttt.putExtra("viewid", view.getId());
        // dosearch calls finish(); the type switch below has no case for the search button, so
        // nothing else happens on this click.
        if (view.getId() == R.id.screen_search) {
           dosearch();
        }
        // Each row click does one of three things: a server lookup (set doit, then doHttpDeal), a
        // fixed range list (the set...andintent helpers), or a fixed label list (setintent).
        if (type == 0) {
            switch (view.getId()) {
                case R.id.cyl_select_1:
                    doit=1;
                    // doit 1: the reply list is handed to the picker as it is.
                    Api = new CYLApi("2", "0",null);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_2:
                    // select_2's query needs select_1's code, so an empty select_1 stops here with
                    // a toast and no request is sent.
                    if (TextUtils.isEmpty(select_1.getValue())) {
                        showToast("请先选择生产工序");
                        return;
                    }
                    // Two-step lookup. Once select_1 is chosen (its code in selectcode[1]), this
                    // click sends method "3" with that code. A reply of at least two items makes
                    // onNext send "33" with list.get(1).superiorId and list.get(0).code and set
                    // doit to 1. That second reply opens the picker.
                    doit=2;
                    Api = new CYLApi("3", null, selectcode[1]);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_3:

                    // select_3's query uses selectcode[2], which is cleared whenever select_1
                    // changes, so select_2 must be chosen first.
                    if (TextUtils.isEmpty(select_2.getValue())) {
                        showToast("请先选择针型");
                        return;
                    }
                    doit=2;
                    Api = new CYLApi("3", null, selectcode[2]);
                    httpManager.doHttpDeal(Api);
                    break;
            }
        } else if (type == 1 || type == 2 || type == 3) {
            switch (view.getId()) {
                case R.id.cyl_select_1:
                    doit=1;
                    Api = new CYLApi("2", "0",null);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_2:
                    if (TextUtils.isEmpty(select_1.getValue())) {
                        showToast("请先选择生产工序");
                        return;
                    }
                    doit=2;
                    Api = new CYLApi("3", null, selectcode[1]);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_3:

                    if (TextUtils.isEmpty(select_2.getValue())) {
                        showToast("请先选择针型");
                        return;
                    }
                    doit=2;
                    Api = new CYLApi("3", null, selectcode[2]);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_4:
                    setpriceandintent(dprice);
                    break;
                case R.id.cyl_select_5:
                    setnumandintent(dnum);
                    break;
            }
        } else if (type == 4) {
            switch (view.getId()) {
                case R.id.cyl_select_1:
                    // Type 4's carriage choices are fixed labels, not server data, so no request
                    // or doit change is involved.
                    setCarriageandintent(Carriage);
                    break;
                case R.id.cyl_select_2:
                    setpriceandintent(dprice);
                    break;
            }
        } else if (type == 5) {
            // Type 5 uses four independent category lookups with no parent code; each reply opens
            // the picker directly.
            switch (view.getId()) {
                case R.id.cyl_select_1:
                    doit=1;
                    Api = new CYLApi("4", null, null);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_2:
                    doit=1;
                    Api = new CYLApi("5", null, null);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_3:
                    doit=1;
                    Api = new CYLApi("6", null, null);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_4:
                    doit=1;
                    Api = new CYLApi("7", null, null);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_5:
                    setpriceandintent(dprice);
                    break;
                case R.id.cyl_select_6:
                    setnumandintent(dnum);
                    break;
            }
        } else if (type == 6) {
            switch (view.getId()) {
                case R.id.cyl_select_1:
                    doit=1;
                    Api = new CYLApi("6", null, null);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_2:
                    setpriceandintent(dprice);
                    break;
                case R.id.cyl_select_3:
                    setnumandintent(dnum);
                    break;
            }
        } else if (type == 7) {
            switch (view.getId()) {
                case R.id.cyl_select_1:
                    doit=1;
                    // Type 7 starts its own chain with method "8"; its second row follows up with
                    // "10" instead of "33".
                    Api = new CYLApi("8", "0",null);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_2:
                    // doit 6 makes onNext follow up with method "10". This row does not check
                    // select_1, so selectcode[1] may still be null when the request is built.
                    doit=6;
                    Api = new CYLApi("9",null, selectcode[1]);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_3:
                    setpriceandintent(dprice);
                    break;
                case R.id.cyl_select_4:
                    setnumandintent(dnum);
                    break;
            }
        } else if (type == 8) {
            switch (view.getId()) {
                case R.id.cyl_select_1:
                    doit=1;
                    // Types 8 and 10 open their first row with a fixed "33" request carrying "1"
                    // and "GX10", instead of the "2" request used by types 0-3.
                    Api = new CYLApi("33", "1", "GX10");
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_2:
                    if (TextUtils.isEmpty(select_1.getValue())) {
                        showToast("请先选择针型");
                        return;
                    }
                    doit=2;
                    Api = new CYLApi("3", null, selectcode[1]);
                    httpManager.doHttpDeal(Api);
                break;
                case R.id.cyl_select_3:
                 // Origin, buy/sell and supply/demand rows use setintent, so their codes are the
                 // index strings "0" and "1".
                 setintent(Place);
                    break;
                case R.id.cyl_select_4:
                   doit=1;
                  Api = new CYLApi("21",null , null);
                  httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_6:
                   setintent(buy);
                  break;
                case R.id.cyl_select_7:
                   setintent(supply);
                  break;
                case R.id.cyl_select_8:
                    setpriceandintent(dprice);
                    break;
                case R.id.cyl_select_9:
                    setnumandintent(dnum);
                    break;
            }
        } else if (type == 9) {
            switch (view.getId()) {
                case R.id.cyl_select_1:
                 doit=1;
                 Api = new CYLApi("21",null, null);
                 httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_2:
                 setintent(Place);
                    break;
            }
        } else if (type == 10) {
            switch (view.getId()) {
                case R.id.cyl_select_1:
                    doit=1;
                    Api = new CYLApi("33", "1", "GX10");
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_2:
                    if (TextUtils.isEmpty(select_1.getValue())) {
                        showToast("请先选择针型");
                        return;
                    }
                    doit=2;
                    Api = new CYLApi("3", null, selectcode[1]);
                    httpManager.doHttpDeal(Api);
                    break;
                case R.id.cyl_select_3:
                    setpriceandintent(dprice);
                    break;
                case R.id.cyl_select_4:
                    setnumandintent(dnum);
                    break;
            }
        }
    }

    /**
     * The typed price and quantity bounds go into one bean; a blank field leaves that bean
     * property at its default.
     */
    private void dosearch() {
        Intent intent=new Intent();
        intent.putExtra("type",type);
        intent.putExtra("issearch",issearch);
        CYLSearchItemBean bean=new CYLSearchItemBean();
        if (!TextUtils.isEmpty(etStartPrice.getText())) {
            bean.beginPrice=etStartPrice.getText().toString();
        }
        if (!TextUtils.isEmpty(etEndPrice.getText())) {
            bean.endPrice=etEndPrice.getText().toString();
        }
        if (!TextUtils.isEmpty(etStartNum.getText())) {
            bean.beginNum=etStartNum.getText().toString();
        }
        if (!TextUtils.isEmpty(etEndNum.getText())) {
            bean.endNum=etEndNum.getText().toString();
        }
        switch (type) {//把选择的条件和筛选的值放进一个列表，回到主界面再拿出来放进请求里，其中价格数量使用一个bean
            // add(index, bean) shifts entries at and after that index up by one. For type 5 the
            // bean takes slot 5, former slots 5-9 move to 6-10, and the append below adds it again
            // at slot 11, giving twelve entries. Types 0, 7 and 9 skip the insert and send eleven.
            case 1:
            case 2:
            case 3:
                listbean.add(4,bean);
                break;
            case 4:
            case 6:
                listbean.add(2,bean);
                break;
            case 5:
                listbean.add(5,bean);
                break;
            case 8:
                listbean.add(8,bean);
                break;
            case 10:
                listbean.add(2,bean);
                break;
        }
        // The append runs for every type, so the range bean always also sits at the last index.
        listbean.add(bean);
        // The cast holds at runtime because listbean is an ArrayList, which implements
        // Serializable; the beans inside must be serializable too for the extra to be written.
        intent.putExtra("shuju", (Serializable) listbean);
        Log.d("跳转", "onActivityResult: 准备去主界面-------------------------");
        // setResult must come before finish() so the caller receives RESULT_OK together with the
        // "shuju" list.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Wraps each label in a bean whose code is its index; supply, for instance, gives codes "0"
     * and "1" in array order. It then opens the picker with request code 1, which onActivityResult
     * expects.
     */
    private void setintent(String [] Place) {
        List<CYLSearchItemBean> lis = new ArrayList<>();
        for (int i = 0; i < Place.length; i++) {
            CYLSearchItemBean ll = new CYLSearchItemBean();
            ll.name = Place[i];
            ll.code=String.valueOf(i);
            lis.add(ll);
        }
        intenttt.putExtra("list", (Serializable) lis);
        startActivityForResult(intenttt,1);
    }

    /**
     * Builds price ranges from consecutive boundaries. With dprice the items run 0-1000 (labelled
     * with the 以下 suffix), 1000-2000, 2000-3000, 3000-4000, then 4000 with no endPrice (the 以上
     * suffix).
     */
    private void setpriceandintent(String [] dprice) {
        List<CYLSearchItemBean> lis=new ArrayList<>();
        for (int i = 0; i < dprice.length; i++) {
            CYLSearchItemBean ll = new CYLSearchItemBean();
            // The first item is bounded from 0, the last is open above, and each middle item uses
            // the previous entry as its lower bound; that is why i-1 is read only in the else
            // branch.
            if (i == 0) {
                ll.name=dprice[i]+"以下";
                ll.beginPrice="0";
                ll.endPrice=dprice[i];
            }
            else if (i == dprice.length -1 ) {
                ll.name=dprice[i]+"以上";
                ll.beginPrice=dprice[i];
            } else {
                ll.name=dprice[i];
                ll.beginPrice=dprice[i-1];
                ll.endPrice=dprice[i];
            }
            lis.add(ll);
        }
        intenttt.putExtra("list", (Serializable) lis);
        startActivityForResult(intenttt,1);
    }

    /**
     * Same boundary scheme as prices, but on beginNum and endNum, and every name is the bare
     * value. With dnum: 0-500, 500-1000, 1000-2000, 2000-3000, then 4000 with no endNum.
     */
    private void setnumandintent(String [] dnum) {
        List<CYLSearchItemBean> lis=new ArrayList<>();
        for (int i = 0; i < dnum.length; i++) {
            CYLSearchItemBean ll = new CYLSearchItemBean();
            if (i == 0) {
                ll.beginNum="0";
                ll.endNum=dnum[i];
            }
            else if (i == dnum.length -1 ) {
                ll.beginNum=dnum[i];
            } else {
                ll.beginNum=dnum[i-1];
                ll.endNum=dnum[i];
            }
            ll.name=dnum[i];
            lis.add(ll);
        }
        intenttt.putExtra("list", (Serializable) lis);
        startActivityForResult(intenttt,1);
    }
    /**
     * Carriage items carry no numeric bounds. Only the first and last names get the 以下 and 以上
     * suffixes, and num holds the raw string, e.g. "15-30" stays "15-30".
     */
    private void setCarriageandintent(String [] dnum) {
        List<CYLSearchItemBean> lis=new ArrayList<>();
        for (int i = 0; i < dnum.length; i++) {
            CYLSearchItemBean ll = new CYLSearchItemBean();
            if (i == 0) {
                ll.name=dnum[i]+"以下";
            }
            else if (i == dnum.length -1 ) {
                ll.name=dnum[i]+"以上";
            } else {
                ll.name=dnum[i];
            }
            ll.num=dnum[i];
            lis.add(ll);
        }
        intenttt.putExtra("list", (Serializable) lis);
        startActivityForResult(intenttt,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                requestvalue = (CYLSearchItemBean) data.getSerializableExtra("requestvalue");
                // The comparison uses the same text as unlimitedHint, so picking the "unlimited"
                // item puts that row's hint back.
                if (requestvalue.name.equals("不限")) {
                    MyTextView textView=(MyTextView) findViewById(data.getIntExtra("reviewid", R.id.cyl_select_1));
                    textView.setValueHint(unlimitedHint);
                }
                // Routing depends on the "reviewid" extra and falls back to select_1 when it is
                // missing. For row n, the code goes to selectcode[n], the name to the row, and the
                // bean replaces placeholder slot n of listbean.
                switch (data.getIntExtra("reviewid", R.id.cyl_select_1)) {
                    case R.id.cyl_select_1:
                        Log.d("筛选1", "onActivityResult: 准备设置值"+requestvalue);
                        // A new select_1 choice invalidates the rows that depend on it. The
                        // select_2 code is cleared and, for types whose rows depend on it, select_2
                        // (and for types 0-3 select_3) is blanked, so select_3's check in onClick
                        // fails until select_2 is picked again.
                        selectcode[1]= requestvalue.code;
                        selectcode[2]= null;
                        select_1.setValue(requestvalue.name);
                        if (type != 4 && type != 5 && type != 9) {
                            select_2.setValue("");
                        }
                        if (type <= 3) {
                            select_3.setValue("");
                        }
                        // Slot 1 of listbean is replaced here. Slots that depend on it are not
                        // reset, so listbean can still hold an older select_2 bean.
                        listbean.set(1,requestvalue);
                        break;
                    case R.id.cyl_select_2:
                        Log.d("筛选2", "onActivityResult: 准备设置值"+requestvalue);
                        // For types 0-3 select_3's query is built from this code, so its shown
                        // value is blanked.
                        selectcode[2]= requestvalue.code;
                        select_2.setValue(requestvalue.name);
                        if (type <= 3) {
                            select_3.setValue("");
                        }
                        listbean.set(2,requestvalue);
                        break;
                    case R.id.cyl_select_3:
                        // Rows 3 to 9 affect no other row: each only records its code, shows its
                        // name and fills its own listbean slot.
                        selectcode[3]= requestvalue.code;
                        select_3.setValue(requestvalue.name);
                        listbean.set(3,requestvalue);
                        break;
                    case R.id.cyl_select_4:
                        selectcode[4]= requestvalue.code;
                        select_4.setValue(requestvalue.name);
                        listbean.set(4,requestvalue);
                        break;
                    case R.id.cyl_select_5:
                        selectcode[5]= requestvalue.code;
                        select_5.setValue(requestvalue.name);
                        listbean.set(5,requestvalue);
                        break;
                    case R.id.cyl_select_6:
                        selectcode[6]= requestvalue.code;
                        select_6.setValue(requestvalue.name);
                        listbean.set(6,requestvalue);
                        break;
                    case R.id.cyl_select_7:
                        selectcode[7]= requestvalue.code;
                        select_7.setValue(requestvalue.name);
                        listbean.set(7,requestvalue);
                        break;
                    case R.id.cyl_select_8:
                        selectcode[8]= requestvalue.code;
                        select_8.setValue(requestvalue.name);
                        listbean.set(8,requestvalue);
                        break;
                    case R.id.cyl_select_9:
                        selectcode[9]= requestvalue.code;
                        select_9.setValue(requestvalue.name);
                        listbean.set(9,requestvalue);
                        break;
                }
            }
        }
    }

    @Override
    public void onNext(String resultJson, String resultURL, String tag, int finishTag) {
        if (!TextUtils.isEmpty(resultJson)) {
            List<CYLSearchItemBean> list = JsonBinder.paseJsonToList(resultJson, CYLSearchItemBean.class);
            if (Api != null && Api.getMothed().equals(tag)) {
                // Two or more items continue. Exactly one item shows the no-more-choices toast, an
                // empty list shows the choose-parent toast, and a null parse result shows nothing.
                // A one-item reply therefore never reaches the picker.
                if (list != null && list.size() > 1) {
                    if (doit==1) {
                        doit=0;
                        intenttt.putExtra("list", (Serializable) list);
                        // The shared intent still holds the type and viewid from the click that
                        // began this lookup, so the picker result is routed back to that row.
                        startActivityForResult(intenttt, 1);
                    } else if(doit==2){
                        doit=1;
                        // The follow-up reads the first item's code and the second item's
                        // superiorId, which is why at least two items are required. doit switches
                        // to 1 first, so the reply to this request opens the picker.
                        Api = new CYLApi("33", list.get(1).superiorId, list.get(0).code);
                        httpManager.doHttpDeal(Api);
                    }else if(doit==6){
                        doit=1;
                        // Same follow-up as the doit 2 branch, but with method "10", used by type
                        // 7's second row.
                        Api = new CYLApi("10", list.get(1).superiorId, list.get(0).code);
                        httpManager.doHttpDeal(Api);
                    }

                } else if(list != null && list.size()>0){
                    showToast("没有更多选择");
                } else if (list != null) {
                    showToast("请选择上级菜单");
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String resultURL) {
        // Only a toast is shown; doit and Api keep their values, so a later matching reply is
        // still handled by the pending step.
        showToast(e.getMessage());
    }

    @Override
    public void onRcvRefresh() {

    }
}
