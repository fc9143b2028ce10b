// Stand-in for the data-binding mapper of com.inmobi.uiwidgetmodule (not in this repository), which has no binding layouts here.
package com.inmobi.uiwidgetmodule;

public class DataBinderMapperImpl extends com.inmobi.utilmodule.DataBinderMapperImpl {
}
