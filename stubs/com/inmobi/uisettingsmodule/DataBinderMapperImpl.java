// Stand-in for the data-binding mapper of com.inmobi.uisettingsmodule (not in this repository), which has no binding layouts here.
package com.inmobi.uisettingsmodule;

public class DataBinderMapperImpl extends com.inmobi.utilmodule.DataBinderMapperImpl {
}
