/*
 * Groups string keys for subscription events; each constant's value equals its own name.
 */
package com.dorrefen.foreoapp.faqcare.domain.model;

public interface CommonBusEvent {
  interface Subscription {
    String subscription_id = "subscription_id";
    String is_refresh_subscription_detail = "is_refresh_subscription_detail";
    String is_refresh_subscription_list = "is_refresh_subscription_list";
  }
}
