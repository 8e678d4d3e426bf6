/* Stand-in for Fetch2's Priority: queued downloads with a higher priority start first. */
package com.tonyodev.fetch2;

public enum Priority {
    LOW, NORMAL, HIGH
}
