/*
 * Six states: not initialised, first, refresh or next-page loading, failed, and succeeded.
 */
package com.calnonia.main.contact

enum class ContactManagerLoadingStatus {
    NotInit,
    FirstLoading,
    RefreshLoading,
    NextPageLoading,
    LoadFail,
    LoadSuccess,
}
