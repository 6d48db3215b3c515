package vimeo.models

/**
 * Answer of the client-credentials call; access_token keeps the JSON name so Gson fills it.
 */
class VimeoAuthorizationResponse(var access_token: String?)
