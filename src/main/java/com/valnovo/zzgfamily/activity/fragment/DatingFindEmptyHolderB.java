/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class DatingFindEmptyHolderB
{
}
