// Stand-in for the platform SDK's OrderInfo: the order SDK.java builds for a payment.
package com.shangguqijixiaomi.entity;

public class OrderInfo {
    private String cpOrderID;
    private String goodsName;
    private String quantifier;
    private String goodsDesc;
    private int count;
    private float price;
    private float amount;
    private String goodsID;
    private String callbackUrl;
    private String extrasParams;

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setQuantifier(String quantifier) {
        this.quantifier = quantifier;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    @Override
    public String toString() {
        return "cpOrderID=" + cpOrderID + " goodsName=" + goodsName + " quantifier=" + quantifier
                + " goodsDesc=" + goodsDesc + " count=" + count + " price=" + price + " amount=" + amount
                + " goodsID=" + goodsID + " callbackUrl=" + callbackUrl + " extrasParams=" + extrasParams;
    }
}
