// Stand-in for the data-binding mapper of com.inmobi.uiutilmodule (not in this repository), which has no binding layouts here.
package com.inmobi.uiutilmodule;

public class DataBinderMapperImpl extends com.inmobi.utilmodule.DataBinderMapperImpl {
}
