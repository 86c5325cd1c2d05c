package com.valnovo.zzgfamily.bean;

/**
 * GroupAttributeValue held by GroupAttribute (one value of a group-buying goods attribute); nothing reads its fields.
 */
public class GroupAttributeValue extends BaseProperties {
}
