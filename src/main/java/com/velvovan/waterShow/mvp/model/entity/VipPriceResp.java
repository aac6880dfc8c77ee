/*
 * Gson turns the JSON "list" array into ListBean price entries. setList replaces that same list,
 * and getVipPriceList returns it as stored.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipPriceResp {
    @SerializedName("list")
    private List<ListBean> vipPriceList;

    public List<ListBean> getVipPriceList() {
        return vipPriceList;
    }

    public void setList(List<ListBean> vipPriceList) {
        this.vipPriceList = vipPriceList;
    }

    @Override
    public String toString() {
        return "VipPriceResp{" +
                "vipPriceList=" + vipPriceList +
                '}';
    }

    /**
     * One price entry: Id, day, price, mark and AppName are filled by field name and have only
     * getters, while isVip also has a setter so it can be marked locally.
     */
    public static class ListBean {
        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        /**
         * Id : 1
         * day : 30
         * price : 30.0元/1天
         * mark : 关闭-水印圈广告
         */

        private int Id;
        /**
         * day and price are strings kept as received, so any arithmetic on them needs parsing
         * first.
         */
        private String day;
        private String price;
        private String mark;
        private String AppName;
        /**
         * isVip is filled from JSON only when an "isVip" key appears; otherwise it starts false
         * until setVip changes it.
         */
        private boolean isVip;

        public int getId() {
            return Id;
        }

        public String getDay() {
            return day;
        }

        public String getPrice() {
            return price;
        }

        public String getMark() {
            return mark;
        }

        public String getAppName() {
            return AppName;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "Id=" + Id +
                    ", day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", mark='" + mark + '\'' +
                    ", AppName='" + AppName + '\'' +
                    ", isVip=" + isVip +
                    '}';
        }
    }
}
