/*
 * Comment entry with id, time, content and a UserModel, all private with no accessors.
 */
package com.obvatec.vedioshop.model;

//评论列表
public class AppraiseModel {

	private int id;
	private String time;
	private String content;
	private UserModel userModel;

}
