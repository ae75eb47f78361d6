/*
 * Starts AccessibilityActionService twice with different EXTRA_ACTION codes and checks through the
 * Robolectric shadow that the starts performed their global actions in order and that the service
 * then stopped itself.
 */
package com.selsalor.computerlauncher.service;

import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME;
import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityActionServiceTest {
    @Test
    public void performsTheGlobalActionOfEachStartAndStops() {
        ServiceController<AccessibilityActionService> controller =
                Robolectric.buildService(AccessibilityActionService.class).create();
        AccessibilityActionService service = controller.get();
        // Code 4 leads to GLOBAL_ACTION_HOME and code 9 to GLOBAL_ACTION_LOCK_SCREEN, as the
        // expected list shows; these extra codes differ from the platform constants' own values.
        controller.withIntent(new Intent().putExtra("EXTRA_ACTION", 4)).startCommand(0, 1);
        controller.withIntent(new Intent().putExtra("EXTRA_ACTION", 9)).startCommand(0, 2);
        assertEquals(Arrays.asList(GLOBAL_ACTION_HOME, GLOBAL_ACTION_LOCK_SCREEN),
                shadowOf(service).getGlobalActionsPerformed());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
