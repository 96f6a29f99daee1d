/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.bridaro.bearing.entity;

public class RefreshEvent {

}
