// Stands in for the Mobile Ads SDK's internal no-op ad loader builder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class NoOpAdLoaderBuilder {
}
