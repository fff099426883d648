package com.bravirex.sdk_components.core.utils.device_info

import java.io.File
import java.io.FileFilter

/** The device's processors, as /sys/devices/system/cpu lists them. */
class CpuInfo {
    /** Accepts the cpu0, cpu1, ... entries of /sys/devices/system/cpu. */
    class CpuFilter : FileFilter {
        override fun accept(pathname: File): Boolean = Regex("cpu[0-9]+").matches(pathname.name)
    }
}
