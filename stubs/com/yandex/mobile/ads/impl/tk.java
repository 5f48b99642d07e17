// Stands in for an internal callback interface of the Yandex Mobile Ads SDK (a consumer of one value).
package com.yandex.mobile.ads.impl;

public interface tk {
    void accept(Object obj);
}
