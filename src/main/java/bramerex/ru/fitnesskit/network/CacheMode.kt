/*
 * Names two cache behaviours: a default one and one with a backup.
 */
package bramerex.ru.fitnesskit.network

enum class CacheMode {
    DEFAULT,
    WITH_BACKUP
}
