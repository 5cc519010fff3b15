/*
 * Builds the icon-and-title entries for three index screens, pairing each string from a resource
 * array with an icon and the activity class it opens. Each method walks its array by position, so
 * the order of strings in the array decides which icon and screen a title gets. A position with no
 * matching branch still adds an entry, and that entry is null.
 */
package com.minerex.ddzht.utils;

import android.content.Context;

import com.minerex.ddzht.R;
import com.minerex.ddzht.community.BbsListActivity;
import com.minerex.ddzht.community.DownloadListActivity;
import com.minerex.ddzht.community.ExerciseListActivity;
import com.minerex.ddzht.community.HeadlinesActivity;
import com.minerex.ddzht.entity.ColumnViewEntity;
import com.minerex.ddzht.originality.ExerciseMatchListActivity;
import com.minerex.ddzht.originality.FindDemandListActivity;
import com.minerex.ddzht.originality.FindDesignerListActivity;
import com.minerex.ddzht.originality.InformationListActivity;
import com.minerex.ddzht.originality.LookCaseListActivity;
import com.minerex.ddzht.originality.NewReleaseListActivity;
import com.minerex.ddzht.yxzx.MallListActivity;

import java.util.ArrayList;
import java.util.List;

public class UserColumuUtils {

    /**
     * Positions 0–5 map to FindDesignerListActivity through InformationListActivity; a seven-item
     * index_colum array gives a seven-element list whose last element is null.
     */
    public static List<ColumnViewEntity> getIndexColumns(Context context){
        List<ColumnViewEntity> columns = new ArrayList<>();
        String[] colum = context.getResources().getStringArray(R.array.index_colum);
        for(int i=0;i<colum.length;i++){
            // Stays null when i matches no branch, and is added to the list anyway.
            ColumnViewEntity colums=null;
            if(i==0){
                 colums = new ColumnViewEntity(R.mipmap.chuanyi_shejishi,colum[i], FindDesignerListActivity.class);
            }else if(i==1){
                colums = new ColumnViewEntity(R.mipmap.chuanyi_xuqiu,colum[i], FindDemandListActivity.class);
            }else if(i==2){
                colums = new ColumnViewEntity(R.mipmap.chuanyi_anli,colum[i], LookCaseListActivity.class);
            }else if(i==3){
                colums = new ColumnViewEntity(R.mipmap.chuanyi_xinpin,colum[i], NewReleaseListActivity.class);
            }else if(i==4){
                colums = new ColumnViewEntity(R.mipmap.chuanyi_huodong,colum[i], ExerciseMatchListActivity.class);
            }else if(i==5){
                colums = new ColumnViewEntity(R.mipmap.chuanyi_zixun,colum[i], InformationListActivity.class);
            }
            columns.add(colums);
        }
        return columns ;
    }

    /**
     * Positions 0–3 of index_community map to HeadlinesActivity, ExerciseListActivity,
     * BbsListActivity and DownloadListActivity; a shorter array simply yields fewer entries.
     */
    public static List<ColumnViewEntity> getCommunityIndex(Context context){
        List<ColumnViewEntity> columns = new ArrayList<>();
        String[] colum = context.getResources().getStringArray(R.array.index_community);
        for(int i=0;i<colum.length;i++){
            ColumnViewEntity colums=null;
            if(i==0){
                colums = new ColumnViewEntity(R.mipmap.shequ_toutiao,colum[i], HeadlinesActivity.class);
            }else if(i==1){
                colums = new ColumnViewEntity(R.mipmap.shequ_huodong,colum[i], ExerciseListActivity.class);
            }else if(i==2){
                colums = new ColumnViewEntity(R.mipmap.shequ_luntan,colum[i], BbsListActivity.class);
            }else if(i==3){
                colums = new ColumnViewEntity(R.mipmap.shequ_xiazai,colum[i], DownloadListActivity.class);
            }
            columns.add(colums);
        }
        return columns ;
    }

    /**
     * All four positions open MallListActivity, so entries differ only by icon and title and the
     * target class alone does not tell them apart.
     */
    public static List<ColumnViewEntity> getyxzxIndex(Context context){
        List<ColumnViewEntity> columns = new ArrayList<>();
        String[] colum = context.getResources().getStringArray(R.array.index_yxzx);
        for(int i=0;i<colum.length;i++){
            ColumnViewEntity colums=null;
            if(i==0){
                colums = new ColumnViewEntity(R.mipmap.yingxiao_wazi,colum[i], MallListActivity.class);
            }else if(i==1){
                colums = new ColumnViewEntity(R.mipmap.yingxiao_waji,colum[i], MallListActivity.class);
            }else if(i==2){
                colums = new ColumnViewEntity(R.mipmap.yingxiao_qingfang,colum[i], MallListActivity.class);
            }else if(i==3){
                colums = new ColumnViewEntity(R.mipmap.yingxiao_fuzhu,colum[i], MallListActivity.class);
            }
            columns.add(colums);
        }
        return columns ;
    }

}
