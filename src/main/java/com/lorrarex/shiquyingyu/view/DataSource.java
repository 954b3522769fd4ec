/*
 * Prepares area-code data for an alphabetical list with section headers and a side index.
 * getAreaCodeList returns a sorted copy, and the other two methods walk an already sorted list.
 * They derive each entry's tag from the first character of its name, or from the first letter of
 * the pinyin of a leading Chinese character. getAreaCodeItemList marks the first entry of each run
 * of equal tags as a header, and getIndexList collects one tag per run, so both agree when given
 * the same sorted list.
 */
package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lorrarex.shiquyingyu.bean.AreaCode;
import com.lorrarex.shiquyingyu.bean.AreaCodeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DataSource {
    /**
     * 复制数据源的数据并按名称首字母（中文按拼音）排序
     */
    public static List<AreaCode> getAreaCodeList(Context context, List<AreaCode> list) {

        // The copy leaves the caller's list in its original order while the new list is sorted.
        List<AreaCode> contractList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            contractList.add(list.get(i));
        }

        Collections.sort(contractList, new Comparator<AreaCode>() {
            @Override
            public int compare(AreaCode o1, AreaCode o2) {
                // Each name's own first character decides its sort key. Chinese names compare by
                // the pinyin of their first character only, so names sharing it keep their input
                // order because Collections.sort is stable. Empty names throw.
                String k1 = Pinyin.isChinese(o1.getName().charAt(0)) ? Pinyin.toPinyin(o1.getName().charAt(0)) : o1.getName();
                String k2 = Pinyin.isChinese(o2.getName().charAt(0)) ? Pinyin.toPinyin(o2.getName().charAt(0)) : o2.getName();
                return k1.compareTo(k2);
            }
        });

        return contractList;
    }

    public static List<AreaCodeItem> getAreaCodeItemList(List<AreaCode> source) {
        String tag = null;

        List<AreaCodeItem> list = new ArrayList<>(source.size());
        for (int i = 0; i < source.size(); i++) {
            AreaCode areaCode = source.get(i);
            String tempTag;
            // Empty names throw at charAt(0); non-Chinese names keep their first character as
            // written, so 'a' and 'A' form different tags.
            if (Pinyin.isChinese(areaCode.getName().charAt(0))) {
                tempTag = String.valueOf(Pinyin.toPinyin(areaCode.getName().charAt(0)).charAt(0));
            } else {
                tempTag = areaCode.getName().substring(0, 1);
            }
            // Only consecutive equal tags merge: for Albania, Angola, Benin the tags are A, A, B
            // and the header flags are true, false, true; an unsorted list can repeat a header.
            boolean headerFlag = !TextUtils.equals(tempTag, tag);
            list.add(new AreaCodeItem(areaCode, tempTag, headerFlag));
            tag = tempTag;
        }

        return list;
    }

    public static List<String> getIndexList(List<AreaCode> source) {

        String tag = null;
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < source.size(); i++) {
            AreaCode mContact = source.get(i);
            String tempTag;
            if (Pinyin.isChinese(mContact.getName().charAt(0))) {
                tempTag = String.valueOf(Pinyin.toPinyin(mContact.getName().charAt(0)).charAt(0));
            } else {
                tempTag = mContact.getName().substring(0, 1);
            }
            // Given the same list, this yields A and B, one entry for each header that
            // getAreaCodeItemList marks.
            if (!TextUtils.equals(tempTag, tag)) {
                list.add(tempTag);
            }
            tag = tempTag;
        }

        return list;
    }

}
