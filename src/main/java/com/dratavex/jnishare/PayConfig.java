/*
 * Describes the items a player can buy and holds shared payment state. Each PayConfig pairs a
 * billing code with an item name, the units it grants, a price and a description. The static
 * payType table lists the ten offers. Static fields hold the app and product names, the order
 * callback address, and the payment id and order number that ShareApi.pay writes before each
 * payment starts.
 */
package com.dratavex.jnishare;

public class PayConfig {

    private String pCode; //cp计费代码
    private String pName; //支付项名称
    // 充值数额的换算比率
    public static final String pay_exchange_rate = "1";
    private int count; // 数量,如:1000金币
    /**
     * The table stores this price in hundredths of a yuan: wslw009 has amount 48800 and its
     * description says 488 yuan, and 48800 / 100 = 488.
     */
    private int amount;  // 最终折算成人民币的价格
    private String pDesc;   //充值项的描述

    public PayConfig(String pCode, String pName, int count, int amount, String pDesc) {
        super();
        this.pCode = pCode;
        this.pName = pName;
        this.count = count;
        this.amount = amount;
        this.pDesc = pDesc;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getpDesc() {
        return pDesc;
    }

    public void setpDesc(String pDesc) {
        this.pDesc = pDesc;
    }

    public static final String appName = "无双乱武"; // 应用程序名称

    // 商品名称
    public static final String pay_product_name ="元宝购买";

    /**
     * Entries are not ordered by code or price. The currency entries grant 10 units per yuan:
     * wslw001 gives 60 for an amount of 600, which is 6 yuan. wslw003 is a single month card.
     */
    public static PayConfig[] payType = {
            new PayConfig("wslw003", "月卡", 1, 2500, "花费25元购买月卡"),
            new PayConfig("wslw009", "元宝", 4880, 48800, "花费488元购买4880元宝"),
            new PayConfig("wslw006", "元宝", 1080, 10800, "花费108元购买1080元宝"),
            new PayConfig("wslw005", "元宝", 780, 7800, "花费78元购买780元宝"),
            new PayConfig("wslw002", "元宝", 180, 1800, "花费18元购买180元宝"),
            new PayConfig("wslw001", "元宝", 60, 600, "花费6元购买60元宝"),
            new PayConfig("wslw010", "元宝", 5880, 58800, "花费588元购买5880元宝"),
            new PayConfig("wslw008", "元宝", 3280, 32800, "花费328元购买3280元宝"),
            new PayConfig("wslw007", "元宝", 2580, 25800, "花费258元购买2580元宝"),
            new PayConfig("wslw004", "元宝", 300, 3000, "花费30元购买300元宝")
    };


    /**==============以下为全局变量===============*/
    public static int payId =1;//充值编号
    /**
     * payId and orderNum are overwritten by each ShareApi.pay call, so they only describe the
     * latest payment request.
     */
    public static String orderNum="";//订单号
    public static String moneyAmount = "100";
    public static final String APP_SERVER_NOTIFY_URI = "http://203.0.113.10:81/game_platform/pay/channel/ucPayNotify.php";   //CP服务器订单回调URL
    public static final String MYAPP_SERVER_NOTIFY_URI = "sdfsd";

}
