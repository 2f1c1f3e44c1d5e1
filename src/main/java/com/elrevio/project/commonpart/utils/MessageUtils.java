/*
 * SendMessage accepts a java.util.logging Handler and a status, and its body is empty.
 */
package com.elrevio.project.commonpart.utils;

import java.util.logging.Handler;

    public class MessageUtils {

        public static void SendMessage(Handler mhandle, int status) {
        }
    }
