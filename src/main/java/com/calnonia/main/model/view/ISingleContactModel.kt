package com.calnonia.main.model.view

/**
 * 单聊业务扩展
 */
interface ISingleContactModel:IContactModel {

}
