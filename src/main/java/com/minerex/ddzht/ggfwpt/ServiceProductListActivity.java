/*
 * Builds a tabbed screen of service product lists, with one fragment per category tab. onCreate
 * creates an HttpManager that reports back to this activity and then calls initData. initData
 * seeds each of the ten per-category name/ID list pairs with a "全部" entry and an empty ID, then
 * sends one QueryServiceByTypeApi request for each category index from 1 to 10. onNext sorts each
 * reply's rows into the matching pair by superiorid, and initFragment then passes each tab's pair
 * to its fragment through a Bundle. Each name list stays parallel to its ID list, so index n of
 * one matches index n of the other.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;

import com.minerex.ddzht.bean.ServiceClassifyBean;
import com.minerex.ddzht.bean.apibean.QueryServiceByTypeApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceProductListActivity extends BaseIndicatorActivity implements HttpOnNextListener {

    private HttpManager httpManager;
    /**
     * Tab labels, where a label's position is the index used by initData for requests and by
     * initFragment for choosing lists: position 0 is the unfiltered tab, and positions 1 to 10
     * match the superiorid values "1" to "10" handled in onNext.
     */
    private String[] tabNames = new String[]{"全部", "信息服务", "投融资服务", "创业服务", "人才培训", "技术创新科技", "管理咨询", "市场开拓", "法律服务", "知识产权", "其它"};
    /**
     * Holds only the most recently created request, and onNext compares its method with the
     * reply's method to recognise category replies.
     */
    private QueryServiceByTypeApi queryServiceByTypeApi;
    /**
     * Each category keeps a name list and an ID list of equal length, both filled first by
     * initData and then by onNext.
     */
    private ArrayList<String> infos = new ArrayList<>();
    private ArrayList<String> infosID = new ArrayList<>();
    private ArrayList<String> finance = new ArrayList<>();
    private ArrayList<String> financeID = new ArrayList<>();
    private ArrayList<String> business = new ArrayList<>();
    private ArrayList<String> businessID = new ArrayList<>();
    private ArrayList<String> talent = new ArrayList<>();
    private ArrayList<String> talentID = new ArrayList<>();
    private ArrayList<String> technique = new ArrayList<>();
    private ArrayList<String> techniqueID = new ArrayList<>();
    private ArrayList<String> manager = new ArrayList<>();
    private ArrayList<String> managerID = new ArrayList<>();
    private ArrayList<String> market = new ArrayList<>();
    private ArrayList<String> marketID = new ArrayList<>();
    private ArrayList<String> legal = new ArrayList<>();
    private ArrayList<String> legalID = new ArrayList<>();
    private ArrayList<String> knowledge = new ArrayList<>();
    private ArrayList<String> knowledgeID = new ArrayList<>();
    private ArrayList<String> other = new ArrayList<>();
    private ArrayList<String> otherID = new ArrayList<>();

    /**
     * Creates one ServiceProductFragment per tab label and hands them to the indicator base class.
     * Tab 0 gets null for both "types" and "ID", and every other tab gets its own pair, so i = 3
     * receives business and businessID. The position is passed as a string, for example "3".
     */
    private void initFragment() {
        List<BaseFragment> fragments = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        // Copies the labels into a list and back into a new array, so names has the same length
        // and order as tabNames.
        for (int k = 0; k < this.tabNames.length; k++) {
            list.add(this.tabNames[k]);
        }
        String[] names = list.toArray(new String[list.size()]);
        for (int i = 0; i < names.length; i++) {
            ServiceProductFragment fragment = new ServiceProductFragment();
            Bundle bundle = new Bundle();
            bundle.putString("position", "" + i);
            bundle.putStringArrayList("types",
                    i == 0 ? null :
                            i == 1 ? infos
                                    : i == 2 ? finance
                                    : i == 3 ? business
                                    : i == 4 ? talent
                                    : i == 5 ? technique
                                    : i == 6 ? manager
                                    : i == 7 ? market
                                    : i == 8 ? legal
                                    : i == 9 ? knowledge : other);
            bundle.putStringArrayList("ID",
                    i == 0 ? null :
                            i == 1 ? infosID
                                    : i == 2 ? financeID
                                    : i == 3 ? businessID
                                    : i == 4 ? talentID
                                    : i == 5 ? techniqueID
                                    : i == 6 ? managerID
                                    : i == 7 ? marketID
                                    : i == 8 ? legalID
                                    : i == 9 ? knowledgeID : otherID);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }


        initFragments(fragments, names, names.length, 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so their values are already in place while the
        // base class's onCreate runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        initViews();
        initToorBarBackGray("服务产品");

        // Passing this activity as the listener sends every reply to onNext and every failure to
        // onError.
        httpManager = new HttpManager(this, this);

        initData();
    }

    /**
     * Shows the loading indicator and fills the lists before any request goes out. This puts the
     * "全部" entry with an empty ID at index 0 of each list, ahead of any names from the server.
     */
    private void initData() {
        showLoadingUtil();

        infos.add("全部");
        infosID.add("");
        finance.add("全部");
        financeID.add("");
        business.add("全部");
        businessID.add("");
        talent.add("全部");
        talentID.add("");
        technique.add("全部");
        techniqueID.add("");
        manager.add("全部");
        managerID.add("");
        market.add("全部");
        marketID.add("");
        legal.add("全部");
        legalID.add("");
        knowledge.add("全部");
        knowledgeID.add("");
        other.add("全部");
        otherID.add("");

        // Starts at 1 because tab 0 has no category of its own, so ten requests go out (indexes 1
        // to 10) and each reply reaches onNext on its own.
        for (int i = 1; i < tabNames.length; i++) {
            queryServiceByTypeApi = new QueryServiceByTypeApi(i);
            httpManager.doHttpDeal(queryServiceByTypeApi);
        }
    }

    @Override
    public void onNext(String resulte, String errorCode, String mothead, int codes) {
        hideLoadingUtil();

         if (queryServiceByTypeApi != null && queryServiceByTypeApi.getMothed().equals(mothead)) {
            List<ServiceClassifyBean> datas = JsonBinder.paseJsonToList(resulte, ServiceClassifyBean.class);
            for (int i = 0; i < datas.size(); i++) {
                switch (datas.get(i).getSuperiorid()) {
                    case "1":
                        infos.add(datas.get(i).getName());
                        infosID.add("" + datas.get(i).getId());
                        break;
                    case "2":
                        finance.add(datas.get(i).getName());
                        financeID.add("" + datas.get(i).getId());
                        break;
                    case "3":
                        business.add(datas.get(i).getName());
                        businessID.add("" + datas.get(i).getId());
                        break;
                    case "4":
                        talent.add(datas.get(i).getName());
                        talentID.add("" + datas.get(i).getId());
                        break;
                    case "5":
                        technique.add(datas.get(i).getName());
                        techniqueID.add("" + datas.get(i).getId());
                        break;
                    case "6":
                        manager.add(datas.get(i).getName());
                        managerID.add("" + datas.get(i).getId());
                        break;
                    case "7":
                        market.add(datas.get(i).getName());
                        marketID.add("" + datas.get(i).getId());
                        break;
                    case "8":
                        legal.add(datas.get(i).getName());
                        legalID.add("" + datas.get(i).getId());
                        break;
                    case "9":
                        knowledge.add(datas.get(i).getName());
                        knowledgeID.add("" + datas.get(i).getId());
                        break;
                    case "10":
                        other.add(datas.get(i).getName());
                        otherID.add("" + datas.get(i).getId());
                        break;
                }

            }
            initFragment();


        }
    }

    @Override
    public void onError(Throwable e, String mothead) {

        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
