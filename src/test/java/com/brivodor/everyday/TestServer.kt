package com.brivodor.everyday

import server.AppServer
import java.nio.file.Paths

/** One replacement app server for the whole test run; the app's calls go to it (NetworkCalls reads app.server.url once). */
object TestServer {
    val server: AppServer by lazy {
        AppServer.start(0, Paths.get("../stubs/server/data.json")).also { System.setProperty("app.server.url", it.url()) }
    }
}
