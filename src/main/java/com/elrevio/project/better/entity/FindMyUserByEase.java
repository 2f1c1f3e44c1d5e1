package com.elrevio.project.better.entity;

/**
 * A user found by chat name.
 */
public class FindMyUserByEase {
}
