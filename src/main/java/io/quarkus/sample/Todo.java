/*
 * Holds one to-do item: an id, a title that must not be blank, and a completion flag.
 */
package io.quarkus.sample;

import javax.validation.constraints.NotBlank;

public class Todo {

    /**
     * Null until assigned, because a Long field defaults to null.
     */
    public Long id;

    @NotBlank
    public String title;

    public boolean completed;
}
