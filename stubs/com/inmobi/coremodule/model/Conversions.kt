// Stand-in for the core module (not in this repository): conversions between the folder's app models.
@file:JvmName("Conversions")

package com.inmobi.coremodule.model

import com.inmobi.contracts.FolderApplicationProvider.DefaultApp
import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.coremodule.recommendation.CoreRecommendedApps
import com.inmobi.coremodule.stub.StubEntity

// The folder calls several of these both as plain functions and as extensions, so both forms
// exist; @JvmName keeps their JVM signatures apart.

fun CorePackages.toApp(): App =
    App(appName, packageName, AppType.INSTALLED, isSelected = isSelected, isOpened = isOpened)

fun toApp(app: CoreRecommendedApps): App =
    App(
        app.appName,
        app.packageName,
        AppType.RECOMMEND,
        logoImg = app.logo,
        storeUrl = app.uri,
        webUrl = app.webUrl,
        genre = app.genre.orEmpty()
    )

fun toApps(list: List<CoreRecommendedApps>): List<App> = list.map { toApp(it) }

@JvmName("toAppsOf")
fun List<CoreRecommendedApps>.toApps(): List<App> = toApps(this)

fun toListApps(list: List<CorePackages>): ArrayList<App> = list.mapTo(ArrayList()) { it.toApp() }

@JvmName("toListAppsOf")
fun List<CorePackages>.toListApps(): ArrayList<App> = toListApps(this)

fun toAppPackage(app: App): CorePackages =
    CorePackages(app.packageName, app.appName, app.isSelected, app.isOpened)

@JvmName("toAppPackageOf")
fun App.toAppPackage(): CorePackages = toAppPackage(this)

fun fromStubsToApps(stubs: List<StubEntity>): List<App> =
    stubs.map {
        App(
            it.appName,
            it.packageName,
            AppType.STUB,
            logoImg = it.logo,
            storeUrl = it.storeUrl,
            webUrl = it.webUrl,
            genre = it.genre
        )
    }

/** A stub whose app got installed: it joins the folder as SELECTED. */
fun toCorePackage(stub: StubEntity): CorePackages =
    CorePackages(stub.packageName, stub.appName, AppSelectedStatus.SELECTED)

fun toListDefaultApps(list: List<DefaultApp>): List<App> =
    list.map { App(it.appName, it.packageName, AppType.DEFAULT_APP, logoImg = it.logoImg, logoImgRes = it.logoImgRes) }

fun App.toDefaultApp(): DefaultApp = DefaultApp(packageName, appName, logoImg, logoImgRes)
