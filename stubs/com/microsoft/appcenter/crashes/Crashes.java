// Stand-in for App Center Crashes (a crash-report service): named at start only; nothing is collected or sent.
package com.microsoft.appcenter.crashes;

public final class Crashes {

    private Crashes() {
    }
}
