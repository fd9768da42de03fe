package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * A recharge tier of the pay_coin table of UserBean.
 */
public class RechargeRuleBean implements Serializable {
}
