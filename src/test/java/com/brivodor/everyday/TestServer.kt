package com.brivodor.everyday

import server.AppServer
import java.net.URI
import java.nio.file.Paths

/** One replacement app server for the whole test run, at the app.server.url that surefire sets for every test. */
object TestServer {
    /**
     * Started on first read. Tests touch it in setup so it is up before the app calls it.
     */
    val server: AppServer by lazy {
        AppServer.start(URI(System.getProperty("app.server.url")).port, Paths.get("../stubs/server/data.json"))
    }
}
