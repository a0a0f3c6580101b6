/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.valrira.commonlib.entity;

public class PayData {
}
