/*
 * Stand-in for the ad SDK's ad request, which no registry here serves. It carries nothing.
 */
package com.google.ads;

/**
 * An empty class here, whereas the SDK's AdRequest holds settings for the request.
 */
public class AdRequest {
}
