// Stand-in for AppNexus' ResultCode (com.appnexus.opensdk; not served): why a request failed. The
// stand-in has no ad to give.
package com.appnexus.opensdk;

public enum ResultCode {
    UNABLE_TO_FILL
}
