// Part of the Firebase Realtime Database replacement (see FirebaseDatabase.java): the key a property
// is stored under (on its getter and setter).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PropertyName {
    String value();
}
