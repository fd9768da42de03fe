package com.telnodex.sny.msg.custom;

/**
 * 会话类型
 */
public enum ConversationType {
    /**
     * Default for messages that were never parsed and for unmapped SDK conversation types.
     */
    Invalid,        //无效会话
    C2C,            //1 v 1会话
    Group,          //群组会话
    System          //系统会话
}
