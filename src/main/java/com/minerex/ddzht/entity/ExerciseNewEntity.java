/*
 * Declares an empty class; an instance carries no fields or behavior.
 */
package com.minerex.ddzht.entity;

public class ExerciseNewEntity {
}
