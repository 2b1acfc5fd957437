package org.litepal.crud;

/**
 * Stand-in for LitePal's DataSupport (LitePal is not served): a plain base class of stored models.
 */
public class DataSupport {
}
