/*
 * Data holder that Gson fills by field name: name, city and area must match the JSON keys. Lists
 * absent from the JSON stay null. Both getPickerViewText and toString give the province name.
 */
package com.lorrarex.shiquyingyu.view.city.bean;

import java.util.List;

/**
 * 类说明：省份（Gson解析 province.json 的数组元素）：{"name":"广东省","city":[{"name":"广州市","area":["天河区",…]},…]}
 */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * 选择器里显示的文字
     */
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
