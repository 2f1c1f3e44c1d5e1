package com.elrevio.project.better.entity;

/**
 * One resume row.
 */
public class JobResumeEntity {
}
