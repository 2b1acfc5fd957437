package com.google.firebase.messaging;

// Stand-in for Firebase Messaging (its members used here are internals): g.b() = auto-init is on.

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    public static class AutoInit {
        public boolean enabled;

        public boolean b() {
            return enabled;
        }
    }
}
