/*
 * Empty subclass of the Firebase instance ID service that adds no behaviour.
 */
package com.prinovik.connectfor.videocalling.Notification;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceService extends FirebaseInstanceIdService {
}
