// Stand-in for the data-binding mapper of com.inmobi.onboarding (not in this repository), which has no binding layouts here.
package com.inmobi.onboarding;

public class DataBinderMapperImpl extends com.inmobi.utilmodule.DataBinderMapperImpl {
}
